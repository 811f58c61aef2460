package com.evvovik.app.service;

public interface TrackingService_GeneratedInjector {
  void injectTrackingService(TrackingService trackingService);
}
