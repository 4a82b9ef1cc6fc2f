// Stand-in for the XLX voice ad SDK (com.xlx.speech.voicereadsdk), which is not rebuilt here.
package com.xlx.speech.voicereadsdk.entrance;

/** Hears a voice ad being played. */
public interface VoiceAdListener {

    void onVoiceError(String message);
}
