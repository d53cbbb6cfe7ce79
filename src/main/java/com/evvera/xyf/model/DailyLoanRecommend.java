package com.evvera.xyf.model;

import java.io.Serializable;

public class DailyLoanRecommend implements Serializable {
}
