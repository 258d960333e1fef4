// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11847_ = new SoundEvent(), f_12388_ = new SoundEvent(), f_12591_ = new SoundEvent();
}
