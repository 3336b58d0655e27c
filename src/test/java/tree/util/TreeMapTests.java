/*
 * Counts words with put, get and containsKey, then checks that removing an absent key changes
 * nothing and removing a present key drops it.
 */
package tree.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TreeMapTests {

  @Test
  void putGetContainsKeyAndRemove() {
    TreeMap<String, Integer> map = new TreeMap<String, Integer>();
    for (String word : "this is a very good good paper!".split(" ")) {
      // The second "good" is found and stored again with the count 2.
      map.put(word, map.containsKey(word) ? map.get(word) + 1 : 1);
    }
    assertEquals(2, map.get("good"));
    assertEquals(1, map.get("paper!"));
    assertFalse(map.containsKey("bad"));

    map.remove("bad");
    assertEquals(2, map.get("good"));

    // The update replaced the value in place, so one remove takes the key out.
    map.remove("good");
    assertFalse(map.containsKey("good"));
    assertTrue(map.containsKey("very"));
    assertEquals(1, map.get("this"));
  }
}
