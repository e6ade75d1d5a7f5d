package com.norvomex.blastads;

public final class R {
	private R() {
	}

}
