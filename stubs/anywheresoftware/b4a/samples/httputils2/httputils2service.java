// Stand-in for HttpUtils2's service module; the modules only name its type, and httpjob does the work.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
