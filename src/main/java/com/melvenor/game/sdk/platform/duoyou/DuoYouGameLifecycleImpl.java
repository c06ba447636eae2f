/*
 * Implements the empty lifecycle interface and adds no members of its own.
 */
package com.melvenor.game.sdk.platform.duoyou;

import com.melvenor.game.sdk.platform.IPlatformSdkLifecycle;

public class DuoYouGameLifecycleImpl implements IPlatformSdkLifecycle {
}
