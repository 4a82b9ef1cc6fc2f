// Stand-in for the XLX voice ad SDK (com.xlx.speech.voicereadsdk), which is not rebuilt here.
package com.xlx.speech.voicereadsdk.entrance;

/** Hears a voice ad request (the adapter takes no callbacks from it). */
public interface VoiceAdLoadListener {
}
