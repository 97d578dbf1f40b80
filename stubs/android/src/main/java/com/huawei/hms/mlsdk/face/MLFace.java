package com.huawei.hms.mlsdk.face;

/**
 * Stand-in for HMS ML Kit's MLFace, which no registry here serves: one face found by MLFaceAnalyzer.
 * member/FaceActivity only counts them.
 */
public class MLFace {
    MLFace() {
    }
}
