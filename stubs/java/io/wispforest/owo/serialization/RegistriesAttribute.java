// Stand-in for owo's RegistriesAttribute: the registries a (de)serialization may look entries up in.
package io.wispforest.owo.serialization;
import io.wispforest.endec.SerializationAttribute;
import net.minecraft.class_6903;
public record RegistriesAttribute(class_6903.class_7862 infoGetter) implements SerializationAttribute.Instance {
    public static final SerializationAttribute.WithValue<RegistriesAttribute> REGISTRIES = SerializationAttribute.withValue("owo:registries");
    public static RegistriesAttribute fromCachedInfoGetter(class_6903.class_9683 g) { return new RegistriesAttribute(g); }
    public SerializationAttribute attribute() { return REGISTRIES; }
    public Object value() { return this; }
}
