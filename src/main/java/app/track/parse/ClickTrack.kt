package app.track.parse

/** Made by TrackData.newClickTrack(); no caller reads a source from it yet. */
class ClickTrack
