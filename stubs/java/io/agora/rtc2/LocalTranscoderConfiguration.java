// Stand-in for Agora's io.agora.rtc2.LocalTranscoderConfiguration (see RtcEngine): only the stream type a callback names.
package io.agora.rtc2;

public class LocalTranscoderConfiguration {
    public static class TranscodingVideoStream {
    }
}
