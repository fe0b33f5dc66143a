package com.lanlevio.brandalley.datamanager.tracking.eulerian;

/**
 * Eulerian analytics tracker, as the banners hold it.
 */
public interface IEulerianTrackerManager {
}
