package com.melvenor.game.sdk;

/** The game's SDK settings, handed on to the channel plug-in. */
public class GameSdkSetting {
}
