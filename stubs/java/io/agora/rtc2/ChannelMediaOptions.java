// Stand-in for Agora's io.agora.rtc2.ChannelMediaOptions (see RtcEngine): the options the app sets.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
}
