package com.melvenor.game.sdk.platform;

/** A channel plug-in's hooks into the activity lifecycle; the DuoYou plug-in needs none. */
public interface IPlatformSdkLifecycle {
}
