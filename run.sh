#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-in server (see README).
# usage: bash run.sh ["click:ID,type:ID=TEXT,wait:SECONDS,back"] ["userid=1,token=seed-key-user-1"]
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="${1:-}" -Dprefs="${2:-}" -Dfind.server.port="${FIND_SERVER_PORT:-8089}" ${FIND_LOCATION:+-Dfind.location="$FIND_LOCATION"} \
  | grep -aE '(== step|Screen:|Texts:|Toast:|Shot:|SMS to|Outside the app)' | sed 's/^.*\(== step\|Screen:\|Texts:\|Toast:\|Shot:\|SMS to\|Outside the app\)/\1/'
