package app.playback

/** A player that control messages address. */
interface PlayerHost
