package com.evvera.xyf.model;

public class CheckMobileResult {
}
