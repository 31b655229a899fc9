// Adapter for RxJava 1.3.8 (on the class path): Action0 under its obfuscated name rx.functions.a,
// as src/main/java/rx/subscriptions/d.java uses it.
package rx.functions;

public interface a extends Action0 {
}
