/*
 * Message 51 buys item 1 and message 95 buys item 45. The stub's unpaid answer reaches nothing
 * native, while paid answers each report their item number.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class PurchaseTest {
	@Test
	public void paidPurchasesReachNativeAndUnpaidOnesDoNot() {
		Game game = Start.game();
		game.cppMsgSendToJava(51);
		Start.run(10);
		assertEquals(List.of(), Start.logged("native"));
		BillingClient.setPaying(true);
		game.cppMsgSendToJava(51);
		game.cppMsgSendToJava(95);
		Start.run(10);
		assertEquals(List.of("notifyItemBought(1)", "notifyItemBought(45)"), Start.logged("native"));
	}
}
