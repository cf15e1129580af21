package com.googlecode.vallario.collection.impl;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The read-write lock behind {@link ConcurrencyManagerImpl}; it tracks each thread's
 * reentrant holds.
 */
public class TrackedReentrantReadWriteLock extends ReentrantReadWriteLock {
}
