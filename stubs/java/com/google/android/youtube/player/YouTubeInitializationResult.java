/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the API is a jar no
 * registry serves): why a player could not be initialised. The stand-in player always
 * initialises, so there is no failure to report.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
