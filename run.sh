#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-in server (see README).
# usage: bash run.sh ["click:ID,type:ID=TEXT,wait:SECONDS,back"]
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="${1:-}" \
  | grep -aE '(== step|Screen:|Texts:|Shot:)' | sed 's/^.*\(== step\|Screen:\|Texts:\|Shot:\)/\1/'
