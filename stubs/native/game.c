/* Stand-in for the game's native library (the C++ game is not rebuilt): it binds Game's native static
 * methods and logs each call it gets through android.util.Log, tag "native", so a run and a test read it. */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *call, const char *arg) {
    char text[512];
    snprintf(text, sizeof text, "%s(%s)", call, arg);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "native"), (*env)->NewStringUTF(env, text));
}

#define INT_CALL(name) \
    JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_##name(JNIEnv *env, jclass game, jint value) { \
        char arg[16]; \
        snprintf(arg, sizeof arg, "%d", (int) value); \
        say(env, #name, arg); \
    }

INT_CALL(sendVideoStatus)
INT_CALL(sendOfferwallStatus)
INT_CALL(notifyItemBought)
INT_CALL(notifyOfferwallCoinsGot)
INT_CALL(notifyShowOurBigAd)

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoWatched(JNIEnv *env, jclass game, jstring str) {
    const char *chars = (*env)->GetStringUTFChars(env, str, NULL);
    char arg[400];
    snprintf(arg, sizeof arg, "\"%s\"", chars);
    (*env)->ReleaseStringUTFChars(env, str, chars);
    say(env, "sendVideoWatched", arg);
}
