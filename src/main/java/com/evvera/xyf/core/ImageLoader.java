package com.evvera.xyf.core;

/**
 * Starts an image request for an address. Implemented by bootstrap.GlideRequestFactory.
 */
public interface ImageLoader {

  ImageRequest load(String resource);
}
