// Part of the IronSource SDK stand-in (see IronSource): the placement of a rewarded video.
package com.ironsource.mediationsdk.model;

public class Placement {
}
