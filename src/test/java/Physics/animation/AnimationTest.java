/*
 * Checks Operation's counters through a subclass that records each Event, and that building an
 * Animation prints one line per operation.
 */
package Physics.animation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Physics.Model;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AnimationTest {
	
	static class Recorder extends Operation {
		List<Float> events = new ArrayList<>();
		
		Recorder(int... maxes) {
			// Each counter is set to zero and paired with its given maximum after the superclass
			// constructor runs.
			super(new Model(), new int[maxes.length], 0, 0);
			faceIndexes = new int[maxes.length];
			faceMaxIndexes = maxes;
		}
		
		@Override
		public void Event(float index) {
			events.add(index);
		}
	}
	
	@Test
	void tickClimbsEachCounterToItsMaxPlusOneThenWrapsAndCallsEvent() {
		Recorder op = new Recorder(2, 0);
		List<Integer> first = new ArrayList<>();
		for(int i = 0; i < 4; i++) {
			op.tick();
			first.add(op.faceIndexes[0]);
		}
		// With maximum 2 the counter reaches 3 before it wraps to 0, so it cycles through four
		// values.
		assertEquals(List.of(1, 2, 3, 0), first);
		// Face 1, with maximum 0, wraps every second tick; on the fourth tick face 0 wraps first,
		// which gives 1, 0, 1.
		assertEquals(List.of(1f, 0f, 1f), op.events);
	}
	
	@Test
	void newAnimationPrintsOneThresholdPerOperation() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			new Animation(new Model(), new Operation[] {new Recorder(1), new Recorder(1)});
		}finally {
			System.setOut(out);
		}
		assertEquals("0" + System.lineSeparator() + "0" + System.lineSeparator(), printed.toString());
	}
}
