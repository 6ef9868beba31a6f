/*
 * Drives Game with native message numbers through Start and checks what the stubbed IronSource and
 * Google Mobile Ads SDKs log and what reaches the "native" tag. The tests cover a rewarded video
 * (message 8), interstitial loading (201) and showing (3 and 9), and the offerwall (7).
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSource;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class AdsTest {
	/**
	 * The stub logs "shown over <activity>", so shows are matched by prefix.
	 */
	private static final String ADMOB_SHOWN = "InterstitialAd for " + berry_wonder.admobInterstitialId + " shown";

	private static long admobShown() {
		return Start.logged("GoogleMobileAds").stream().filter(line -> line.startsWith(ADMOB_SHOWN)).count();
	}

	@Test
	public void videoMessageShowsVideoWhoseRewardReachesNative() {
		Game game = Start.game();
		game.cppMsgSendToJava(8);
		Start.run(10);
		assertEquals(List.of(), Start.logged("native"));
		Start.run(1000);
		// The reward is not reported within 10 ms of the message but is reported within the
		// following second.
		assertEquals(List.of("sendVideoWatched(\"\")"), Start.logged("native"));
	}

	@Test
	public void interstitialsLoadThenShowThrottledAndNotWhileAdsRemoved() {
		Game game = Start.game();
		game.cppMsgSendToJava(201);
		Start.run(1000);
		assertTrue(IronSource.isInterstitialReady());
		assertTrue(Start.logged("GoogleMobileAds").contains("InterstitialAd for " + berry_wonder.admobInterstitialId + " loaded"));
		game.cppMsgSendToJava(3);
		game.cppMsgSendToJava(9);
		Start.run(10);
		// Across messages 3 and 9, IronSource shows exactly one interstitial.
		assertEquals(List.of("init " + berry_wonder.ironSourceAppKey, "interstitial loading", "interstitial shown"),
				Start.logged("IronSource"));
		// AdMob stays unshown at about 1.3 s after launch, is refused again at about 21.3 s, and
		// shows at about 22.3 s.
		assertEquals(0, admobShown());
		Start.run(20000);
		game.cppMsgSendToJava(9);
		Start.run(10);
		assertEquals(0, admobShown());
		Start.run(1000);
		game.cppMsgSendToJava(9);
		Start.run(10);
		assertEquals(1, admobShown());

		// With ads removed, both show calls must do nothing, even with an IronSource interstitial
		// loaded. The flag is reset before the asserts, so a failing assert cannot leave it set.
		berry_wonder.be_PayManifestGround = true;
		IronSource.loadInterstitial();
		Start.run(10);
		game.showInterstitialAd();
		game.showAdmobInterstitial();
		berry_wonder.be_PayManifestGround = false;
		assertEquals(1, Start.logged("IronSource").stream().filter("interstitial shown"::equals).count());
		assertEquals(1, admobShown());
	}

	@Test
	public void offerwallMessageShowsItAndCreditedCoinsReachNative() {
		Game game = Start.game();
		game.cppMsgSendToJava(7);
		Start.run(10);
		assertTrue(Start.logged("IronSource").contains("offerwall shown"));
		// creditOfferwall calls the listener directly, so no run is needed before checking.
		IronSource.creditOfferwall(50);
		assertEquals(List.of("notifyOfferwallCoinsGot(50)"), Start.logged("native"));
	}
}
