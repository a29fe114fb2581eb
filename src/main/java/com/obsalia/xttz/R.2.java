package com.obsalia.xttz;

public final class R {
}
