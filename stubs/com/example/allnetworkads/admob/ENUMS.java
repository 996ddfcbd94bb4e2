// Stand-in for the ad library's native ad sizes and colours (com.example.allnetworkads); see Ads.
package com.example.allnetworkads.admob;

public enum ENUMS {
    LARGE_ADS,
    WHITE
}
