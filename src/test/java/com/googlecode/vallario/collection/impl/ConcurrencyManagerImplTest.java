/*
 * Checks, through a second thread, that read locks are shared, that a write lock taken twice keeps
 * readers out until it is released twice, and that a manager built with false blocks nothing.
 */
package com.googlecode.vallario.collection.impl;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.fail;

import java.util.concurrent.*;
import org.junit.Test;

/**
 * Tests {@link ConcurrencyManagerImpl} with the locks on and off.
 */
public class ConcurrencyManagerImplTest {

	private final ExecutorService other = Executors.newCachedThreadPool();

	private Future<?> readElsewhere(ConcurrencyManager locks) {
		return other.submit(() -> {
			locks.acquireReadLock();
			locks.releaseReadLock();
		});
	}

	@Test
	public void writeLockExcludesReadersUntilReleased() throws Exception {
		ConcurrencyManager locks = new ConcurrencyManagerImpl(true);
		locks.acquireReadLock();
		readElsewhere(locks).get(5, SECONDS);
		locks.releaseReadLock();
		locks.acquireWriteLock();
		// Taken twice so that the first release below leaves the lock still held.
		locks.acquireWriteLock();
		Future<?> reader = readElsewhere(locks);
		locks.releaseWriteLock();
		try {
			// A timeout is the expected result here; a finished read fails the test.
			reader.get(200, MILLISECONDS);
			fail("read while the write lock was held");
		} catch (TimeoutException expected) {
		}
		locks.releaseWriteLock();
		reader.get(5, SECONDS);
	}

	@Test
	public void noLockingWhenWritesDisabled() throws Exception {
		ConcurrencyManager locks = new ConcurrencyManagerImpl(false);
		locks.acquireWriteLock();
		// This completes even though this thread still holds the write lock.
		other.submit(locks::acquireWriteLock).get(5, SECONDS);
		// The test passes only if releasing a read lock that was never taken throws nothing.
		locks.releaseReadLock();
	}
}
