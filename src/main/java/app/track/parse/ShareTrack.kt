package app.track.parse

/** Made by TrackData.newShareTrack(); no caller reads a source from it yet. */
class ShareTrack
