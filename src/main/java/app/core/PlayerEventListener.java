/*
 * Forwards player callbacks to the four collaborators given at construction. Playback start sends
 * a STARTED event to the sink, stream end finishes the sink, and errors and completion go to the
 * error handler. Buffering and pause drive the player, and render completion refreshes the state
 * holder. Seek, volume, idle and track-change callbacks do nothing.
 */
package app.core;

public final class PlayerEventListener extends PlayerEventListenerBase {
    public final PlayerControl player;
    public final StateHolder stateHolder;
    public final EventSink sink;
    public final ErrorHandler errorHandler;

    public PlayerEventListener(PlayerControl player, StateHolder stateHolder,
                               EventSink sink, ErrorHandler errorHandler) {
        this.player = player;
        this.stateHolder = stateHolder;
        this.sink = sink;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onPlaybackStarted(wrapper.WrappedObject eventTime) {
        sink.send(events.PlaybackEvents.STARTED);
    }

    @Override
    public final void onBufferingStarted(wrapper.WrappedObject eventTime) {
        // Passes the literal state value 4, whose meaning is defined by PlayerControl.
        player.setState(4);
    }

    @Override
    public final void onStreamEnded() {
        sink.finish();
    }

    @Override
    public final void onSeekStarted(wrapper.WrappedObject eventTime) {}

    @Override
    public final void onErrorOccurred(wrapper.WrappedObject eventTime, ErrorInfo error) {
        errorHandler.handleError(error);
    }

    @Override
    public final void onVolumeChanged(wrapper.WrappedObject eventTime, int volumeLevel) {}

    @Override
    public final void onIdle() {}

    @Override
    public final void onPlaybackPaused(wrapper.WrappedObject eventTime) {
        player.pause();
    }

    @Override
    public final void onTrackChanged(wrapper.WrappedObject eventTime) {}

    @Override
    public final void onPlaybackCompleted(wrapper.WrappedObject eventTime) {
        // Completion is reported through the error handler, not the sink.
        errorHandler.onDone();
    }

    @Override
    public final void onRenderFinished(wrapper.WrappedObject eventTime) {
        stateHolder.refresh();
    }
}
