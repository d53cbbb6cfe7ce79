package com.evvera.xyf.report;

import com.evvera.xyf.model.Response;

final class ResponseMapper implements io.reactivex.functions.Function {
  private final EventReportImpl.ReportTransformer owner;

  ResponseMapper(EventReportImpl.ReportTransformer outer) {
    this.owner = outer;
  }

  @Override public final Object apply(Object value) {
    boolean isSuccess = false;
    Response response = (Response) value;
    // Only a non-null successful response calls eventStore.clear(), clearing the dirty bit; any
    // other response maps to false without touching the store.
    if (response != null && response.isSuccess()) {
      owner.outer.eventStore.clear();
      isSuccess = true;
    }
    return isSuccess;
  }
}
