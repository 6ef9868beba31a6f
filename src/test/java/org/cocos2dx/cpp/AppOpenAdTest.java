/*
 * Runs the first process start. It expects one app-open ad to be loaded and shown with
 * be_StartCorrectTraditional set to 1. After the stub's 5 s dismissal, it expects a reload and
 * be_NoneAdBatch set to 1. Message 35 shows the ad only once be_NoneAdBatch is 0.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Alone in its class, so that its launch is the process's first start. */
@RunWith(AppRunner.class)
public class AppOpenAdTest {
	private static final String AD = "AppOpenAd for " + berry_wonder.appOpenAdId;

	private static long logged(String what) {
		return Start.logged("GoogleMobileAds").stream().filter(line -> line.startsWith(AD + what)).count();
	}

	@Test
	public void processStartShowsQuickLoadAndMessage35ShowsAdOnlyWhenAllowed() {
		Game game = Start.game();
		assertTrue(Start.logged("fff").contains("onStart"));
		assertNotNull(CJni.be_SendFragmentation);
		assertEquals(1, logged(" loaded"));
		assertEquals(1, logged(" shown"));
		assertEquals(1, CJni.be_StartCorrectTraditional);
		// 6000 ms covers the stub's 5000 ms dismissal delay.
		Start.run(6000);
		assertEquals(1, logged(" dismissed"));
		assertEquals(2, logged(" loaded"));
		assertEquals(1, CJni.be_NoneAdBatch);
		game.cppMsgSendToJava(35);
		Start.run(10);
		assertEquals(1, logged(" shown"));
		CJni.be_NoneAdBatch = 0;
		game.cppMsgSendToJava(35);
		Start.run(10);
		assertEquals(2, logged(" shown"));
	}
}
