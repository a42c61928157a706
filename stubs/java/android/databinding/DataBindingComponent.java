/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which no registry
 * here serves: the component type that the generated bindings pass around.
 */
package android.databinding;

public interface DataBindingComponent {
}
