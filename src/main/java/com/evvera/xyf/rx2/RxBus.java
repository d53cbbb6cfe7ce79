package com.evvera.xyf.rx2;

public class RxBus {

  private final io.reactivex.subjects.Subject bus = io.reactivex.subjects.PublishSubject.create();
  private static volatile RxBus instance;

  private RxBus() {

  }

  private static RxBus getInstance() {
    if (instance == null) {
      synchronized (RxBus.class) {
        if (instance == null) {
          instance = new RxBus();
        }
      }
    }
    return instance;
  }

  /**
   * Observe the bus events of the given type.
   *
   * @param eventType the class of event type.
   * @return the events of that type
   */
  public static <T> io.reactivex.Observable<T> observe(Class<T> eventType) {
    return getInstance().bus.ofType(eventType);
  }


  /**
   * Publish a new bus event to observers.
   *
   * @param event the event to send.
   */
  public static void post(Object event) {
    getInstance().bus.onNext(event);
  }
}
