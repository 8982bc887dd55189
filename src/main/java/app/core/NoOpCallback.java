package app.core;

public final class NoOpCallback implements n32 {
}
