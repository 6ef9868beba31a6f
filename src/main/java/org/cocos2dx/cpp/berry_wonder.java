/*
 * Holds static settings shared across the process, which other classes read and write directly.
 * The static block sets the starting values once, when the class is first used.
 */
package org.cocos2dx.cpp;

public class berry_wonder
{
    public static boolean be_AngleHealth;
    public static String be_BothAdd_be_Set;
    /**
     * Game prefixes its alarm intent action with this value.
     */
    public static String be_Call_level;
    public static String admobInterstitialId;
    public static String appOpenAdId;
    public static String be_EasterbunnySetter;
    public static boolean be_Everywhere;
    public static String be_Flour;
    public static String be_Grade;
    public static String ironSourceAppKey;
    public static String be_Hard_copyAnimal;
    public static boolean be_HeavilyRooster;
    public static String be_InPrimeRoundtrip;
    public static int be_Lady;
    public static int be_Makaha;
    public static String be_ModelingTranslation;
    /**
     * Set by manifest_ground from the stored start_times before that counter is incremented.
     */
    public static int launchCount;
    public static int be_Often;
    public static String be_One_to_one;
    public static String be_PaddleLeft;
    /**
     * Left false by the static block; manifest_ground sets it when the stored no_ads value equals
     * 10000.
     */
    public static boolean be_PayManifestGround;
    public static int be_Printer;
    public static String be_ServerMatching;
    public static String be_Set;
    public static String be_SolvingSpring;
    public static String be_StoredExciting;
    public static String be_TaxiVideoOneway;
    public static String be_ValueFreeze;
    public static String be_Washroom;
    public static String be_WithYourself;
    public static int be_Wonder;
    public static String id;
    
    static {
        // be_Printer, be_Wonder and launchCount are not set here and stay 0; be_PayManifestGround
        // stays false.
        berry_wonder.be_HeavilyRooster = true;
        berry_wonder.be_AngleHealth = false;
        berry_wonder.be_Everywhere = false;
        berry_wonder.be_One_to_one = "";
        berry_wonder.be_ServerMatching = "";
        berry_wonder.be_Hard_copyAnimal = "";
        berry_wonder.be_PaddleLeft = "";
        berry_wonder.be_Grade = "";
        berry_wonder.be_StoredExciting = "";
        berry_wonder.be_Washroom = "";
        berry_wonder.be_Often = 0;
        berry_wonder.be_Makaha = 1;
        berry_wonder.be_Lady = 2;
        berry_wonder.be_ModelingTranslation = "YOUR_ADMOB_UNIT_ID_4";
        berry_wonder.be_EasterbunnySetter = "YOUR_ADMOB_UNIT_ID_3";
        berry_wonder.admobInterstitialId = "YOUR_ADMOB_UNIT_ID_1";
        berry_wonder.be_Set = "YOUR_ADMOB_UNIT_ID_5";
        berry_wonder.be_SolvingSpring = "YOUR_ADMOB_UNIT_ID_6";
        berry_wonder.appOpenAdId = "YOUR_ADMOB_UNIT_ID_2";
        berry_wonder.be_ValueFreeze = "YOUR_ADMOB_UNIT_ID_7";
        // id and be_Set hold the same value.
        berry_wonder.id = "YOUR_ADMOB_UNIT_ID_5";
        berry_wonder.ironSourceAppKey = "YOUR_APP_KEY";
        berry_wonder.be_BothAdd_be_Set = "YOUR_AD_SLOT_ID_1";
        berry_wonder.be_TaxiVideoOneway = "YOUR_AD_SLOT_ID_2";
        berry_wonder.be_WithYourself = "YOUR_AD_SLOT_ID_3";
        berry_wonder.be_Flour = "YOUR_APP_ID";
        berry_wonder.be_InPrimeRoundtrip = "YOUR_GAME_ID";
        berry_wonder.be_Call_level = "43";
    }
}
