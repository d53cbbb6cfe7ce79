package com.evvera.xyf.model;

public class DeviceFingerResult {
}
