package com.evvera.xyf.model;

import java.io.Serializable;

public class ContactItem implements Serializable {
}
