package com.obvibex.workout.workout.grow.taller.exercise;

/**
 * Listener passed to the ads SDK on start; does nothing.
 */
public final class AdShowCallback implements n2.b_2 {
	@Override
	public void a(Object initializationStatus) {
	}
}
