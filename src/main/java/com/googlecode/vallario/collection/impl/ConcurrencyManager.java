package com.googlecode.vallario.collection.impl;

/**
 * Handles locking around optional collection operations.  The locks can be turned
 * on or off, depending on whether write operations/updates are supported.
 *  
 */
public interface ConcurrencyManager {

	/**
	 * Each acquire must be matched by the same kind of release, on the same thread.
	 */
	void acquireReadLock();

	void acquireWriteLock();

	void releaseReadLock();

	void releaseWriteLock();
}
