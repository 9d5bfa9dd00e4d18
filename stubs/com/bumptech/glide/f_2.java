// Stand-in for Glide's Options: option values by key.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<Object, Object> a = new HashMap<>();
}
