package androidx.databinding;

/**
 * Normally generated per app by the data-binding compiler (the runtime references it but does not
 * ship it). Every binding adapter of this app is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
