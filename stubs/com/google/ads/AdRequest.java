// Stand-in for AdMob's old SDK: an ad request, never sent.
package com.google.ads;

public class AdRequest {
}
