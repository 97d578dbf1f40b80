package com.huawei.hms.mlsdk.face;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for HMS ML Kit's face analyzer, which no registry here serves. Face detection is a device
 * job, so the faces come from the run, not from the image.
 *
 * <p>Feeding a detection: {@code MLFaceAnalyzer.setFacesInView(1)} says how many faces are in front
 * of the camera (0 at start). Every later asyncAnalyseFrame of a frame with an image succeeds with
 * that many MLFace objects, handed to the OnSuccessListener that member/FaceActivity registers; a
 * frame without an image fails, to its OnFailureListener.
 */
public class MLFaceAnalyzer {
    private static volatile int facesInView;

    public MLFaceAnalyzer() {
    }

    /** Number of faces that each analysed frame will hold from now on. */
    public static void setFacesInView(int count) {
        facesInView = count;
    }

    public Task<List<MLFace>> asyncAnalyseFrame(MLFrame frame) {
        Task<List<MLFace>> task = new Task<>();
        if (frame == null || frame.getPreviewBitmap() == null) {
            task.setException(new IllegalArgumentException("frame has no image"));
            return task;
        }
        List<MLFace> faces = new ArrayList<>();
        for (int i = 0; i < facesInView; i++) {
            faces.add(new MLFace());
        }
        task.setResult(faces);
        return task;
    }

    public void stop() throws IOException {
    }
}
