#!/usr/bin/env python3
# git merge driver for not-compiled.txt: a path stays listed only while both sides still list it.
import sys
base, ours, theirs = sys.argv[1:4]
def lines(p):
    return [l for l in open(p, encoding="utf-8").read().splitlines()]
t = set(lines(theirs))
o = set(lines(ours))
b = set(lines(base))
keep = [l for l in lines(ours) if l in t or (l not in b)]
keep += [l for l in lines(theirs) if l not in b and l not in o]
open(ours, "w", encoding="utf-8").write("\n".join(keep) + ("\n" if keep else ""))
