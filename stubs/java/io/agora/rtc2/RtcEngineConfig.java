// Stand-in for Agora's io.agora.rtc2.RtcEngineConfig (see RtcEngine): the fields the app sets.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
