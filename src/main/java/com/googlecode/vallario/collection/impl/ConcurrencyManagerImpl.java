package com.googlecode.vallario.collection.impl;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Handles locking around optional collection operations.  The locks can be turned
 * on or off, depending on whether write operations/updates are supported.
 *  
 */
public class ConcurrencyManagerImpl implements ConcurrencyManager {
	
	/**
	 * When false, every method does nothing, so callers get no mutual exclusion.
	 */
	private final boolean writesEnabled;
	private final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
	
	public ConcurrencyManagerImpl(boolean writesEnabled) {
		this.writesEnabled = writesEnabled;
	}

	@Override
	public void acquireReadLock() {
		if (this.writesEnabled) this.readWriteLock.readLock().lock();
	}

	@Override
	public void acquireWriteLock() {
		// Blocks until all readers release, so calling this while holding the read lock deadlocks.
		if (this.writesEnabled) this.readWriteLock.writeLock().lock();
	}

	@Override
	public void releaseReadLock() {
		if (this.writesEnabled) this.readWriteLock.readLock().unlock();
	}

	@Override
	public void releaseWriteLock() {
		if (this.writesEnabled) this.readWriteLock.writeLock().unlock();
	}
}
