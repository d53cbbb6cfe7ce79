package com.evvera.xyf.model;

import java.io.Serializable;

public class FkData implements Serializable {
}
