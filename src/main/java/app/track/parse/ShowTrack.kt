package app.track.parse

/** Made by TrackData.newShowTrack(); no caller reads a source from it yet. */
class ShowTrack
