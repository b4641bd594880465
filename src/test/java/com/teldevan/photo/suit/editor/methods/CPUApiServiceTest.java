/*
 * Runs the second request task of CPUApiService against a local face-swap server, using the
 * request id returned by a real photo upload.
 */
package com.teldevan.photo.suit.editor.methods;

import static org.junit.Assert.assertNotNull;

import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.faceswap.FaceSwapServer;

@RunWith(RobolectricTestRunner.class)
public class CPUApiServiceTest {

    @Test
    public void theResultIsFetchedForTheRequestIdItIsGiven() throws Exception {
        FaceSwapServer server = TestSupport.startServer();
        try {
            String requestId = TestSupport.uploadPhoto(TestSupport.facePhoto(1));
            // Points the GPU service path at the avatar service, so the task queries the server
            // this test started.
            RemoteConfigValues.getOurRemote().setGpuAvatharServicePath(RemoteConfigValues.getOurRemote().getAvatarService());

            // The task is an inner class of an inner class, so both enclosing instances must be
            // created first.
            CPUApiService.ApiRequestTask.ApiSecondRequestTask task = CPUApiService.getInstance().new ApiRequestTask().new ApiSecondRequestTask();

            // doInBackground runs synchronously on the test thread, so its result can be checked
            // directly.
            assertNotNull(task.doInBackground(requestId));
        } finally {
            // The server is stopped even when the assertion fails.
            server.stop();
        }
    }
}
