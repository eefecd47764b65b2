/*
 * Posts a data-changed event, with the single shared VideoFrame as its payload, each time the
 * private static notifier runs.
 */
package com.seltevio.access.video;

import com.seltevio.access.Keep;
import com.seltevio.access.utils.protobuffers.Constants_proto;

import unnamed.EventNotifier;

@Keep
public final class VideoFrame {

    public static final VideoFrame instance = new VideoFrame();

    /**
     * Private, so the static instance stays the only VideoFrame.
     */
    private VideoFrame() {
    }

    @Keep
    private static void notifyVideoFrameReceived() {
        EventNotifier.post(Constants_proto.Constants.getDefaultInstance().getEventDataChanged(), instance);
    }
}
