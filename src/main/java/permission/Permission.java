/*
 * Immutable value for the outcome of one permission request: the permission name, whether it was
 * granted, and whether a rationale should be shown. equals and hashCode both cover all three
 * fields.
 */
package permission;

public final class Permission {
    public final boolean granted;
    public final String name;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches the exact class only, then compares the two booleans before the name.
        if (obj != null && Permission.class == obj.getClass()) {
            Permission permission = (Permission) obj;
            if (this.granted != permission.granted) {
                return false;
            }
            if (this.shouldShowRationale != permission.shouldShowRationale) {
                return false;
            }
            // A null name in this object throws NullPointerException here.
            return this.name.equals(permission.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For a name hash h, a granted permission with no rationale hashes to 961h + 31.
        return (31 * ((this.name.hashCode() * 31) + (this.granted ? 1 : 0))) + (this.shouldShowRationale ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Permission{name='");
        builder.append(this.name);
        builder.append("', granted=");
        builder.append(this.granted);
        builder.append(", shouldShowRequestPermissionRationale=");
        builder.append(this.shouldShowRationale);
        builder.append('}');
        return builder.toString();
    }
}
