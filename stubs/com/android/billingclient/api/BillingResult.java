// Part of the billing client stand-in (see BillingClient): the outcome of a call.
package com.android.billingclient.api;

public class BillingResult {
}
